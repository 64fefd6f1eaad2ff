package com.eldevex.godelivery.data.services;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import service.RunnableService;
import service.ServerConfig;
import eventbus.EventBusService;
import app.result.ConfirmResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 <p>
 Basic {@link ServerConfig} implementation.
 Service controller is able to start, stop and control any service that implement {@link RunnableService} interface.
 </p>

 @see Service
 **/
public class ServiceController implements ServerConfig {
    private final Context context;
    private final Class<? extends Service> serviceClass;
    private RunnableService service;

    private boolean bound;

    /**
     * This callback receives the bound instance. It sets `service`, which isRunning() and stop()
     * read.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            try {
                // the binder's getService() is looked up reflectively
                Method m = binder.getClass().getDeclaredMethod("getService");
                m.setAccessible(true);

                // The returned object must implement RunnableService for the cast to succeed.
                setService((RunnableService) m.invoke(binder));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Clearing the instance makes isRunning() return false and makes stop() skip
            // service.stop() until the next connection.
            setService(null);
        }
    };

    /**
     <p>
     Creates service controller.

     @param context         application context
     @param serviceClass    service's class
     @param eventBusService event bus
     **/
    public ServiceController(Context context, Class<? extends Service> serviceClass, EventBusService eventBusService) {
        this.context = context;
        this.serviceClass = serviceClass;

        // Any ConfirmResult posted on the bus stops the controlled service.
        eventBusService.subscribe(ConfirmResult.class, true, this::onStopEvent);
    }

    private void onStopEvent(ConfirmResult event) {
        stop();
    }

    private void setService(RunnableService service) {
        this.service = service;
    }

    @Override
    public void start() {
        // Calling start() while the service is already running does nothing. Before the binding
        // connects, isRunning() is false, so a second start() call starts and binds again.
        if (isRunning()) {
            return;
        }

        Intent intent = new Intent(context, serviceClass);
        // The service is started as well as bound, so it keeps running after unbindService() until
        // stopService() is called.
        context.startService(intent);

        bindService();
    }

    @Override
    public void stop() {
        Intent intent = new Intent(context, serviceClass);
        // The bound instance is told to stop before the system stop and before unbinding, while
        // `service` can still be reached through the binding.
        if (service != null) {
            service.stop();
        }
        context.stopService(intent);

        unbindService();
    }

    void bindService() {
        // `bound` is set only when bindService succeeds. unbindService() is then never called for
        // a connection that was never registered, which Android rejects with
        // IllegalArgumentException.
        if(context.bindService(new Intent(context, serviceClass), connection, Context.BIND_AUTO_CREATE)) {
            bound = true;
        }
    }

    void unbindService() {
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
    }

    /**
     <p>
     Checks the service's status. Service is considered running if it is listed among the running services and its bound instance reports that it is running.
     </p>

     @return true if service is running
     **/
    public boolean isRunning() {
        // The service counts as running only if the system lists its class among running services
        // and the connected instance also reports running. If it is listed but not yet connected,
        // the result is false.
        for (ActivityManager.RunningServiceInfo service : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return (this.service != null && this.service.isRunning());
            }
        }

        return false;
    }
}
