/*
 * Builds query parameters for employee lookups on top of SyncRequest. The getParams method starts
 * from the superclass map and adds status, contact_email and workplace entries only for the fields
 * that are set. Statuses and the email are set through setters, and the copy constructor hands an
 * existing SyncRequest to the superclass.
 */
package com.eldevex.provider.pub.v3.domain.model.employee;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import request.SyncRequest;

public class EmployeeFilter extends SyncRequest {

   private List<EmployeeStatusEldeVex> statuses;

   private String contactEmail;

   private List<Long> workplaceIds;

   public EmployeeFilter() {

   }

   @Override
   public Map<String, String> getParams() {
      // Base parameters are kept, and a key put below replaces any base entry with the same name.
      Map<String, String> params = super.getParams();

      // A null or empty list adds no key. Otherwise the constant names go to joinValues; for
      // example, [HIRED, FIRED] passes ["HIRED", "FIRED"].
      if (statuses != null && !statuses.isEmpty())
         params.put("status", joinValues(new ArrayList<String>() {{
            for (EmployeeStatusEldeVex st : statuses) {
               add(st.name());
            }
         }}));

      // Only null is skipped, so an empty string is still sent as contact_email.
      if (contactEmail != null) {
         params.put("contact_email", contactEmail);
      }

      // Each id becomes its decimal string, for example 12L becomes "12". Elements must be
      // non-null, because toString is called on each one.
      if (workplaceIds != null && !workplaceIds.isEmpty()) {
         params.put("workplace", joinValues(new ArrayList<String>() {{
            for (Long id : workplaceIds) {
               add(id.toString());
            }
         }}));
      }

      return params;
   }

   public void setContactEmail(String contactEmail) {
      this.contactEmail = contactEmail;
   }

   public void setStatuses(List<EmployeeStatusEldeVex> statuses) {
      this.statuses = statuses;
   }

   /**
    * Passes sr to the superclass constructor. The filter's own fields start null, so getParams
    * adds nothing beyond the base map until the setters run.
    */
   public EmployeeFilter(SyncRequest sr) {
      super(sr);
   }
}
