/*
 * Refreshes the stored account's driver details from the remote provider. updateAccountData()
 * reads the stored account and asks the provider for hired employees matching its contact email.
 * It picks one whose workplace is of driver type, then asks for that employee's delivery records
 * and picks the one with the same employee id. The four resulting values, each null when not
 * found, go to the account store's updateDriver(), whose result is returned. With no stored
 * account the method returns false and makes no remote call.
 */
package com.eldevex.godelivery.data.services;

import com.eldevex.common.utils.CollectionHelper;
import com.eldevex.godelivery.domain.model.workplace.WorkplaceType;
import com.eldevex.provider.common.exception.ConnectionException;
import com.eldevex.provider.common.exception.ProviderException;
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeFilter;
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeEldeVexInclude;
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeStatusEldeVex;
import account.AccountData;
import service.AccountService;
import service.AccountUpdater;
import service.ApiProviderService;
import driver.DriverData;
import employeedelivery.EmployeeDeliveryDTO;
import employeedelivery.EmployeeSearchFilter;
import employee.Employee;
import delivery.mapping.EmployeeDeliveryMapper;
import delivery.mapping.EmployeeMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 <p>
 Request the latest account data.
 </p>

 @see AccountUpdater
 **/
public class AccountDataUpdater implements AccountUpdater {
    /**
     * Supplies the stored account at the start of each call and receives the driver update at its
     * end.
     */
    private final AccountService accountStore;
    /**
     * Gateway for both remote lookups: the hired employees and the chosen driver's delivery
     * records.
     */
    private final ApiProviderService repository;

    /**
     <p>
     Creates {@link AccountDataUpdater AccountDataUpdater} instance.
     </p>

     @param accountStore account data store
     @param repository   remote provider gateway
     **/
    public AccountDataUpdater(AccountService accountStore, ApiProviderService repository) {
        this.accountStore = accountStore;
        this.repository = repository;
    }

    @Override
    public boolean updateAccountData() throws ConnectionException, ProviderException {
        AccountData current = accountStore.getAccountData();
        if (current == null) {
            return false;
        }

        // Only hired employees are matched, by the stored account's contact email. The role and
        // both workplace includes are requested so the workplace type can be checked below.
        EmployeeFilter filter = new EmployeeFilter();
        filter.setContactEmail(current.getContactEmail());
        filter.setStatuses(Collections.singletonList(EmployeeStatusEldeVex.HIRED));

        List<EmployeeEldeVexInclude> includes = new ArrayList<>();
        includes.add(EmployeeEldeVexInclude.ROLE);
        includes.add(EmployeeEldeVexInclude.WORKPLACE);
        includes.add(EmployeeEldeVexInclude.WORKPLACES);

        List<Employee> hiredEmployees;

        // A connection or provider error reaches the caller, so the stored driver is kept. Any other
        // failure while fetching or mapping employees is treated as finding no employees, and
        // updateDriver() then receives only nulls.
        try {
            // Mapping runs inside the try, so a mapper failure on any one employee discards the
            // whole list, not just that employee.
            hiredEmployees = CollectionHelper
                    .on(repository.getEmployees(filter, includes))
                    .select(EmployeeMapper.Companion::toEmployee)
                    .toList();
        } catch (ConnectionException | ProviderException e) {
            throw e;
        } catch (Exception e) {
            hiredEmployees = new LinkedList<>();
        }


        // Employees with no workplace are skipped before the type check, so a missing workplace
        // never throws here.
        Employee driver = CollectionHelper
                .on(hiredEmployees)
                .find(employee -> employee.getWorkplace() != null && employee.getWorkplace().getType() == WorkplaceType.DRIVER);

        DriverData driverData = null;
        if (driver != null) {
            EmployeeSearchFilter driverFilter = new EmployeeSearchFilter();
            driverFilter.setEmployeeIds(Collections.singletonList(driver.getId()));

            // Unlike the employee lookup, any error here is not caught and reaches the caller. No
            // includes are requested.
            List<EmployeeDeliveryDTO> driverDTOs = repository.getEmployeeDeliveries(driverFilter, Collections.emptyList());
            // The delivery records are mapped, then matched on employee id. With driver id 7, a
            // record whose employee id is 7 is taken, and Objects.equals keeps a null id from
            // throwing.
            driverData = CollectionHelper.on(CollectionHelper
                    .on(driverDTOs)
                    .select(EmployeeDeliveryMapper.Companion::toEmployeeDelivery)
                    .toList())
                    .find(data -> Objects.equals(data.getEmployeeId(), driver.getId()));
        }

        // Example: a driver is found but no delivery record matches, which gives (id, name, null,
        // null). No driver gives four nulls.
        return accountStore.updateDriver(
                driver != null ? driver.getId() : null,
                driver != null ? driver.getName() : null,
                driverData != null ? Long.valueOf(driverData.getDriverId()) : null,
                driverData != null && driverData.getDetails() != null ? driverData.getDetails().getName() : null
        );
    }

}
