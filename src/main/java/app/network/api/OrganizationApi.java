/*
 * Declares the Retrofit calls scoped to one organization. The reads cover employees, orders,
 * preparation statuses, employee deliveries and settings. The writes set an order's delivery
 * employee, set an order's preparation status, and post an employee's coordinates. Every path is
 * absolute under /api/v3 and carries the organization id as its first segment.
 */
package app.network.api;

import com.eldevex.provider.pub.v3.domain.model.employee.Employee;
import com.eldevex.provider.pub.v3.domain.model.employee.EmployeeEldeVexInclude;
import com.eldevex.provider.pub.v3.domain.model.employeeDelivery.EmployeeDeliveryEldeVexInclude;
import com.eldevex.provider.pub.v3.domain.model.order.Order;
import com.eldevex.provider.pub.v3.domain.model.order.OrderEldeVexInclude;
import com.eldevex.provider.pub.v3.domain.model.order.OrderPreparationStatusEldeVexInclude;
import com.eldevex.provider.pub.v3.domain.model.order.PreparationTicket;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import app.model.SettingsResponse;
import okhttp3.RequestBody;

import response.ApiResponse;
import employeedelivery.EmployeeDeliveryDTO;

public interface OrganizationApi {

    /**
     * List reads take free-form filters through the QueryMap plus a typed include list; Retrofit
     * repeats the include parameter once for each list element.
     */
    @GET("/api/v3/{organizationId}/employees")
    Call<ApiResponse<List<Employee>>> getEmployees(
            @Path("organizationId") Long organizationId,
            @QueryMap Map<String, String> params,
            @Query("include") List<EmployeeEldeVexInclude> include);

    @GET("/api/v3/{organizationId}/orders")
    Call<ApiResponse<List<Order>>> getOrders(
            @Path("organizationId") Long organizationId,
            @QueryMap Map<String, String> params,
            @Query("include") List<OrderEldeVexInclude> include);

    @GET("/api/v3/{organizationId}/preparation_statuses")
    Call<ApiResponse<List<PreparationTicket>>> getPreparationStatuses(
            @Path("organizationId") Long organizationId,
            @QueryMap Map<String, String> params,
            @Query("include") List<OrderPreparationStatusEldeVexInclude> include);

    @GET("/api/v3/{organizationId}/employee_deliveries")
    Call<ApiResponse<List<EmployeeDeliveryDTO>>> getEmployeeDeliveries(
            @Path("organizationId") Long organizationId,
            @QueryMap Map<String, String> params,
            @Query("include") List<EmployeeDeliveryEldeVexInclude> include);

    /**
     * Writes send a prebuilt OkHttp RequestBody, so the caller chooses the content type and the
     * serialization.
     */
    @PUT("/api/v3/{organizationId}/orders/{orderId}/delivery_employee")
    Call<ApiResponse<Order>> updateOrderDeliveryEmployee(
            @Path("organizationId") Long organizationId,
            @Path("orderId") Long orderId,
            @Body RequestBody body);

    /**
     * The response envelope carries no typed payload for this update.
     */
    @PUT("/api/v3/{organizationId}/orders/{orderId}/preparation_status")
    Call<ApiResponse<Void>> updateOrderPreparationStatus(
            @Path("organizationId") Long organizationId,
            @Path("orderId") Long orderId,
            @Body RequestBody body);

    /**
     * Settings take only the QueryMap filters, with no include list.
     */
    @GET("/api/v3/{organizationId}/settings")
    Call<ApiResponse<SettingsResponse>> getSettings(
            @Path("organizationId") Long organizationId,
            @QueryMap Map<String, String> params);

    /**
     * Unlike the order paths, the employee is addressed by a String reference id rather than a
     * Long, and the reply is typed as a plain Object.
     */
    @POST("/api/v3/{organizationId}/employees/{employeeReferenceId}/coordinates")
    Call<ApiResponse<Object>> updateEmployeeCoordinates(
            @Path("organizationId") Long organizationId,
            @Path("employeeReferenceId") String employeeReferenceId,
            @Body RequestBody body);
}
