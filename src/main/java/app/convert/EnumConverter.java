/*
 * Turns strings, other enum constants, or lists of strings into constants of a target enum type by
 * exact name lookup. It returns null, a caller-supplied default, or nothing for that entry instead
 * of throwing when the input is null, empty or matches no constant.
 */
package app.convert;

import com.eldevex.common.utils.StringUtils;

import java.util.LinkedList;
import java.util.List;

public class EnumConverter {
	public static <T extends Enum<T>> T transformEnumValue(String enumValue, Class<T> enumClass) {
		if (enumValue == null || StringUtils.isEmpty(enumValue)) {
			return null;
		} else {
			try {
				// Enum.valueOf needs the exact constant name, case included, so "red" does not
				// find RED and ends in the catch.
				return Enum.valueOf(enumClass, enumValue);
			}
			catch (IllegalArgumentException ex) {
				return null;
			}
		}
	}

	public static <T extends Enum<T>> T transformEnumValue(String enumValue, Class<T> enumClass, T defaultValue) {
		if (enumValue == null || StringUtils.isEmpty(enumValue)) {
			return defaultValue;
		} else {
			try {
				return Enum.valueOf(enumClass, enumValue);
			}
			catch (IllegalArgumentException ex) {
				return defaultValue;
			}
		}
	}

	/**
	 * Maps one enum type onto another by name: a source constant ACTIVE gives the target's ACTIVE,
	 * or defaultValue if the target has no such name.
	 */
	public static <T extends Enum<T>> T transformEnumValue(Enum enumValue, Class<T> enumClass, T defaultValue) {
		if (enumValue == null) {
			return defaultValue;
		} else {
			String name = enumValue.name();

			if (StringUtils.isEmpty(name)) {
				return defaultValue;
			} else {
				try {
					return Enum.valueOf(enumClass, name);
				}
				catch (IllegalArgumentException ex) {
					return defaultValue;
				}
			}

		}
	}

	/**
	 * Entries that do not resolve are dropped rather than added as null, so the result can be
	 * shorter than the input. A null list gives an empty list.
	 */
	public static <T extends Enum<T>> List<T> transformEnumValue(List<String> enumValues, Class<T> enumClass) {
		List<T> enums = new LinkedList<T>();
		if (enumValues != null) {
			for (String value : enumValues) {
				T enumValue = transformEnumValue(value, enumClass);
				if (enumValue != null) {
					enums.add(enumValue);
				}
			}
		}
		return enums;
	}
}
