/*
 * Base for one-way converters: subclasses turn a single item with transform, and convertAll
 * applies it to every item of a list.
 */
package app.convert;

import java.util.ArrayList;
import java.util.List;

public abstract class ListConverter<ModelClass, DTOClass> {
	public abstract ModelClass transform(DTOClass dto);
	
	public final List<ModelClass> convertAll(List<DTOClass> dtos) {
		List<ModelClass> result = new ArrayList<ModelClass>();
		if (dtos != null) {
			for (DTOClass dto : dtos) {
				// Items whose result is null are left out. A null list gives an empty list.
				if (transform(dto) != null) {
					result.add(transform(dto));
				}
			}
		}
		return result;
	}
}
