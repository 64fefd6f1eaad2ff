/*
 * Converts date strings to Dates and Dates to strings in UTC. The string's length chooses between
 * the short and long DateFormatter parsers, and convertAll applies this to lists.
 */
package app.convert;

import com.eldevex.common.utils.DateFormatter;

import java.text.ParseException;
import java.util.Date;

public class UtcDateConverter extends ListConverter<Date, String> {

	@Override
	public Date transform(String dto) {
		if (dto == null) {
			return null;
		} else {
			try {
				// Short strings hold only a date, longer ones a full timestamp
				if (dto.length() < 9) {
					return DateFormatter.parseShortUTC(dto);
				} else {
					return DateFormatter.parseLongUTC(dto);
				}
			} catch (ParseException e) {
				e.printStackTrace();
				// A malformed string ends the whole conversion with an unchecked exception.
				throw new RuntimeException(e);
			}
		}
	}
	
	public String formatDate(Date date) {
		if (date == null) {
			return null;
		} else {
			return  DateFormatter.formatLongUTC(date);
		}
		
	}

	public Object transformModel(Object model) {
		return formatDate((Date) model);
	}
	
}
