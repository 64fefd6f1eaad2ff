/*
 * Declares a service that runs Task objects through a single execute method. It also defines two
 * tag enums: one gives each tag a fixed delay, and the other names one group.
 */
package com.eldevex.godelivery.domain.interfaces.services;

import com.eldevex.common.utils.Task;

public interface TaskService
{
    enum TaskTag
    {
        /**
         * The delays mix multiplication and addition: 1000 * 5 gives 5000, while 1000 + 500 below
         * gives 1500.
         */
        SYNC_TERMINAL(1000 * 5),
        SEND_BILL_REQUEST(1000 + 500),
        RESTART_AUTO_RELEASE_DAEMON(1000 + 500),
        SEND_STATUS_PREPARATION_REQUEST(1000 + 500),
        SEND_P2P_DATA_CHANGED(100),
        SEND_SERVER_MASTER_DATA_CHANGED(100),
        SEND_P2P_BROADCAST(100),
        TEST(1),
        START_DATABASE_MAINTENANCE(1000 * 60 * 5);

        private final long delay;

        TaskTag(long delay)
        {
            this.delay = delay;
        }

        public long getDelay()
        {
            return this.delay;
        }
    }

    enum IntervalTaskGroupTag { KEEP_CHECKING_PHONE_CALL_LISTENER_STATE }

    void execute(Task task);
}
