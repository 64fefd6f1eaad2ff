/*
 * Fetches one sync scope at a time from the remote provider and stores it locally, as the page
 * step of the paginated sync in its superclass. fetchPage() routes each scope to its own method.
 * That method reads from the gateway, passes the items to the matching SyncStorage save call and
 * wraps the save result with the items in a SyncResult. Callers start a run through syncScopes(),
 * which stamps the configured client id on the request first. The contact email captured at
 * construction is used only for the driver scope.
 */
package com.eldevex.godelivery.data.services;

import com.eldevex.common.exception.DomainMapperException;
import com.eldevex.common.exception.EmployeeNotHiredException;
import com.eldevex.common.exception.EldeVexException;
import com.eldevex.common.utils.CollectionUtils;
import com.eldevex.godelivery.domain.exception.DatabaseException;
import com.eldevex.godelivery.domain.exception.DriverNotFoundException;
import com.eldevex.godelivery.domain.model.sync.SyncScope;
import com.eldevex.provider.common.exception.ConnectionException;
import com.eldevex.provider.common.exception.ProviderException;
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeFilter;
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeEldeVexInclude;
import com.eldevex.provider.pub.v3.domain.model.order.Order;
import com.eldevex.provider.pub.v3.domain.model.order.OrderFilter;
import com.eldevex.provider.pub.v3.domain.model.order.OrderUidFilter;
import com.eldevex.provider.pub.v3.domain.model.order.PreparationTicket;
import account.AccountData;
import config.ApplicationConfig;
import service.ApiProviderService;
import service.SyncStorage;
import employee.Employee;
import delivery.mapping.EmployeeMapper;
import request.SyncRequest;
import app.model.SettingOption;
import sync.SyncCallback;
import sync.SyncResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 <p/>
 Synchronize task for GoDelivery application data.
 **/
public class DeliverySyncTask extends PaginatedSyncTask<SyncScope, SyncRequest> {
    private final ApiProviderService remoteGateway;
    private final String contactEmail;
    /**
     * Read only to obtain the client id in syncScopes().
     */
    private final ApplicationConfig serverUrlsHolder;
    private final SyncStorage syncStorage;

    /**
     * The account's contact email is kept, and driver lookups filter by it. A
     * null accountData fails here at construction.
     */
    public DeliverySyncTask(AccountData accountData, ApiProviderService remoteGateway, ApplicationConfig serverUrls, SyncStorage syncStorage) {
        super(SyncScope.class);
        this.remoteGateway = remoteGateway;
        this.contactEmail = accountData.getContactEmail();
        this.serverUrlsHolder = serverUrls;
        this.syncStorage = syncStorage;
    }

    private SyncResult syncDrivers(SyncRequest data) throws ProviderException, ConnectionException, EmployeeNotHiredException, DriverNotFoundException {
        // The filter is built from the request, then its date range is cleared, so employees are
        // matched by contact email alone whatever the sync window is.
        EmployeeFilter filter = new EmployeeFilter(data);
        filter.setContactEmail(contactEmail);
        filter.setFromDate(null);
        filter.setToDate(null);
        List<Employee> employees = EmployeeMapper.Companion.toEmployees(remoteGateway.getEmployees(filter, Arrays.asList(EmployeeEldeVexInclude.WORKPLACE, EmployeeEldeVexInclude.WORKPLACES)));

        List<Employee> result = new ArrayList<>();

        // Only the first returned employee is kept; a null or empty response leaves the result
        // list empty.
        if (employees != null && !employees.isEmpty()) {
            result.add(employees.get(0));
        }

        return SyncResult.from(syncStorage.saveUserDriver(null), result);
    }

    private SyncResult syncOrders(SyncRequest request) throws ProviderException, ConnectionException, EmployeeNotHiredException, DriverNotFoundException {
        // The order scope needs an OrderFilter; any other request type fails with a
        // RuntimeException before any remote call is made.
        if (!(request instanceof OrderFilter)) {
            throw new RuntimeException("use OrderEldeVexFilter!");
        }

        OrderFilter filter = (OrderFilter) request;
        // The filter supplies its own include list for the order request.
        List<Order> orders = remoteGateway.getOrders(filter, filter.getIncludes());

        return SyncResult.from(syncStorage.saveOrders(orders), orders);
    }

    private SyncResult syncSettings(SyncRequest request) throws ProviderException, ConnectionException, EmployeeNotHiredException, DriverNotFoundException {
        List<SettingOption> options = remoteGateway.getSettings(request);

        // Settings is the only scope that marks its result complete here.
        SyncResult result = SyncResult.from(syncStorage.saveAppSettings(options), options);
        result.setComplete(true);

        return result;
    }

    private SyncResult syncPreparationStatus(SyncRequest request) throws ProviderException, ConnectionException, EmployeeNotHiredException, DriverNotFoundException {
        // The preparation-status scope needs an OrderUidFilter instead, and its tickets are
        // fetched with an empty include list.
        if (!(request instanceof OrderUidFilter)) {
            throw new RuntimeException("use OrderPreparationStatusEldeVexFilter!");
        }

        OrderUidFilter filter = (OrderUidFilter) request;
        List<PreparationTicket> statuses = remoteGateway.getPreparationTickets(filter, new LinkedList<>());

        return SyncResult.from(syncStorage.saveOrderPreparationStatuses(statuses), statuses);
    }

    @Override
    protected SyncResult fetchPage(SyncScope scope, SyncRequest data) throws ProviderException, ConnectionException, DatabaseException, DomainMapperException, EldeVexException {
        SyncResult result;

        // Each case returns the SyncResult built by its method, and exceptions from the gateway or
        // storage pass through unchanged.
        switch (scope) {
            case DRIVER:
                result = syncDrivers(data);
                break;

            case ORDERS:
                result = syncOrders(data);
                break;

            case STATUS_PREPARATION:
                result = syncPreparationStatus(data);
                break;

            case SETTINGS:
                result = syncSettings(data);
                break;

            default:
                // A scope without a case gives an empty result, with no save outcomes and no
                // items, and makes no remote call.
                result = SyncResult.from(CollectionUtils.asList(new List[0]), Collections.emptyList());
                break;
        }

        return result;
    }

    public void syncScopes(List<SyncScope> scopes, SyncCallback callback, SyncRequest data) throws ProviderException, DatabaseException, DomainMapperException, ConnectionException, EldeVexException {
        // The client id is written into the caller's request object, so it stays set there after
        // the call. The request then goes to the inherited overload, which takes the request
        // before the callback.
        data.setClientId(serverUrlsHolder.getClientId());
        syncScopes(scopes, data, callback);
    }


}
