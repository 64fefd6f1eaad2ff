/*
 * Parses date strings into Dates and formats Dates back to strings in a shared organization time
 * zone, which starts as UTC. As a ListConverter it can also parse whole lists of strings.
 */
package app.convert;

import com.eldevex.common.utils.DateFormatter;

import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

public class OrganizationDateConverter extends ListConverter<Date, String> {

    /**
     * This field is public, static and not final. Reassigning it changes parsing and formatting
     * for every instance from then on.
     */
    public static TimeZone ORGANIZATION_TIME_ZONE = TimeZone.getTimeZone("UTC");

    @Override
    public Date transform(String dto) {
        if (dto == null) {
            return null;
        } else {
            try {
                // Short strings hold only a date, longer ones a full timestamp
                if (dto.length() < 9) {
                    return DateFormatter.parseShort(dto, ORGANIZATION_TIME_ZONE);
                } else {
                    return DateFormatter.parseLong(dto, ORGANIZATION_TIME_ZONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // A parse failure is rethrown unchecked, so convertAll stops at the first bad
                // string instead of skipping it.
                throw new RuntimeException(e);
            }
        }
    }



    public String formatDate(Date date) {
        if (date == null) {
            return null;
        } else {
            return  DateFormatter.formatLong(date, ORGANIZATION_TIME_ZONE);
        }

    }

    /**
     * Untyped entry point for formatting. The cast throws ClassCastException if model is not a
     * Date.
     */
    public Object transformModel(Object model) {
        return formatDate((Date) model);
    }

}
