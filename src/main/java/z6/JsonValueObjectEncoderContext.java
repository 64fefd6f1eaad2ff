/*
 * add(Object, boolean) dispatches on the value: null, Number, byte[], arrays, Collections and Maps
 * are handled before any encoder lookup, so an encoder registered for one of those types is never
 * used. The named overloads write a key and then the value. nested hands out a child context that
 * shares the JsonWriter and the settings. Every write calls closeChild first, which is how a
 * nested object gets its closing brace.
 */
package z6;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * JSON context for one encoding run of JsonDataEncoderBuilder: values and collections are written
 * directly, any other object as a JSON object filled by its ObjectEncoder (or through its
 * ValueEncoder). A nested context writes into the same JsonWriter; its object is closed when its
 * parent writes again.
 */
final class JsonValueObjectEncoderContext implements ObjectEncoderContext, ValueEncoderContext
{

	private final JsonWriter writer;
	private final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
	private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
	private final ObjectEncoder<Object> fallbackEncoder;
	private final boolean ignoreNullValues;
	/**
	 * The nested context whose object is still open, or null; at most one is open per level.
	 */
	private JsonValueObjectEncoderContext child = null;

	JsonValueObjectEncoderContext(
		Writer writer,
		Map<Class<?>, ObjectEncoder<?>> objectEncoders,
		Map<Class<?>, ValueEncoder<?>> valueEncoders,
		ObjectEncoder<Object> fallbackEncoder,
		boolean ignoreNullValues)
	{
		this(new JsonWriter(writer), objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues);
	}

	private JsonValueObjectEncoderContext(
		JsonWriter writer,
		Map<Class<?>, ObjectEncoder<?>> objectEncoders,
		Map<Class<?>, ValueEncoder<?>> valueEncoders,
		ObjectEncoder<Object> fallbackEncoder,
		boolean ignoreNullValues)
	{
		this.writer = writer;
		this.objectEncoders = objectEncoders;
		this.valueEncoders = valueEncoders;
		this.fallbackEncoder = fallbackEncoder;
		this.ignoreNullValues = ignoreNullValues;
	}

	/**
	 * Writes one value; an inline object adds its fields to the object being written instead of
	 * opening its own.
	 */
	@SuppressWarnings("unchecked")
	JsonValueObjectEncoderContext add(Object object, boolean inline) throws IOException
	{
		// A value written after nested(...) belongs to this level, so the child's object must be
		// closed first.
		closeChild();
		if (object == null) {
			writer.nullValue();
		}
		else if (object instanceof Number) {
			writer.value((Number) object);
		}
		else if (object instanceof byte[]) {
			// byte[] is checked before the general array branch, so it becomes one Base64 string
			// rather than an array of numbers; for example {1, 2, 3} becomes "AQID".
			add((byte[]) object);
		}
		else if (object.getClass().isArray()) {
			writer.beginArray();
			for (int index = 0; index < Array.getLength(object); index++) {
				add(Array.get(object, index), false);
			}
			writer.endArray();
		}
		else if (object instanceof Collection) {
			writer.beginArray();
			for (Object element : (Collection<?>) object) {
				add(element, false);
			}
			writer.endArray();
		}
		else if (object instanceof Map) {
			writer.beginObject();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
				// Keys go through String.valueOf, so a key 5 becomes "5" and a null key becomes
				// "null"; values use the named add, so null values are dropped when
				// ignoreNullValues is on.
				add(String.valueOf(entry.getKey()), entry.getValue());
			}
			writer.endObject();
		}
		else {
			// The lookup uses the exact runtime class, so an encoder registered for a supertype or
			// interface does not match a subclass.
			ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(object.getClass());
			ValueEncoder<Object> valueEncoder = (ValueEncoder<Object>) valueEncoders.get(object.getClass());
			// A ValueEncoder applies only when the class has no ObjectEncoder, and it writes
			// through this context's unnamed add overloads.
			if (objectEncoder == null && valueEncoder != null) {
				valueEncoder.encode(object, this);
			}
			else if (objectEncoder == null && object instanceof Enum) {
				// An Enum with no ObjectEncoder is written as its name(), so a constant RED
				// becomes "RED", not its ordinal.
				add(((Enum<?>) object).name());
			}
			else {
				encodeObject(objectEncoder != null ? objectEncoder : fallbackEncoder, object, inline);
			}
		}
		return this;
	}

	private void encodeObject(ObjectEncoder<Object> encoder, Object object, boolean inline) throws IOException
	{
		// Inline leaves out the braces, so the encoder's fields land directly in the enclosing
		// object.
		if (!inline) {
			writer.beginObject();
		}
		encoder.encode(object, this);
		// Closes any child that the encoder opened with nested and left open, before this object's
		// own closing brace.
		closeChild();
		if (!inline) {
			writer.endObject();
		}
	}

	/** Ends the run: closes any open nested object and flushes the writer. */
	void close() throws IOException
	{
		closeChild();
		writer.flush();
	}

	private void closeChild() throws IOException
	{
		if (child != null) {
			// Recursion ends the deepest open object first: nested a followed by nested b inside
			// it closes b, then a.
			child.closeChild();
			writer.endObject();
			child = null;
		}
	}

	@Override
	public JsonValueObjectEncoderContext add(String name, Object object) throws IOException
	{
		closeChild();
		// The key is skipped as well as the value, so the field is absent from the output.
		if (object == null && ignoreNullValues) {
			return this;
		}
		writer.name(name);
		return add(object, false);
	}

	@Override
	public JsonValueObjectEncoderContext add(String name, double value) throws IOException
	{
		closeChild();
		writer.name(name);
		return add(value);
	}

	@Override
	public JsonValueObjectEncoderContext add(String name, int value) throws IOException
	{
		closeChild();
		writer.name(name);
		return add(value);
	}

	@Override
	public JsonValueObjectEncoderContext add(String name, long value) throws IOException
	{
		closeChild();
		writer.name(name);
		return add(value);
	}

	@Override
	public JsonValueObjectEncoderContext add(String name, boolean value) throws IOException
	{
		closeChild();
		writer.name(name);
		return add(value);
	}

	@Override
	public JsonValueObjectEncoderContext add(FieldDescriptor field, Object object) throws IOException
	{
		return add(field.getName(), object);
	}

	@Override
	public JsonValueObjectEncoderContext add(FieldDescriptor field, float value) throws IOException
	{
		// The float is widened to double before writing, so 0.1f is written as
		// 0.10000000149011612.
		return add(field.getName(), (double) value);
	}

	@Override
	public JsonValueObjectEncoderContext add(FieldDescriptor field, double value) throws IOException
	{
		return add(field.getName(), value);
	}

	@Override
	public JsonValueObjectEncoderContext add(FieldDescriptor field, int value) throws IOException
	{
		return add(field.getName(), value);
	}

	@Override
	public JsonValueObjectEncoderContext add(FieldDescriptor field, long value) throws IOException
	{
		return add(field.getName(), value);
	}

	@Override
	public JsonValueObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException
	{
		return add(field.getName(), value);
	}

	@Override
	public JsonValueObjectEncoderContext inline(Object object) throws IOException
	{
		return add(object, true);
	}

	@Override
	public JsonValueObjectEncoderContext nested(String name) throws IOException
	{
		closeChild();
		writer.name(name);
		// The child's opening brace is written now; its closing brace comes from closeChild on the
		// next write at this level, or from close.
		writer.beginObject();
		child = new JsonValueObjectEncoderContext(writer, objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues);
		return child;
	}

	@Override
	public JsonValueObjectEncoderContext nested(FieldDescriptor field) throws IOException
	{
		return nested(field.getName());
	}

	@Override
	public JsonValueObjectEncoderContext add(String value) throws IOException
	{
		closeChild();
		writer.value(value);
		return this;
	}

	@Override
	public JsonValueObjectEncoderContext add(float value) throws IOException
	{
		return add((double) value);
	}

	@Override
	public JsonValueObjectEncoderContext add(double value) throws IOException
	{
		closeChild();
		writer.value(value);
		return this;
	}

	@Override
	public JsonValueObjectEncoderContext add(int value) throws IOException
	{
		closeChild();
		writer.value(value);
		return this;
	}

	@Override
	public JsonValueObjectEncoderContext add(long value) throws IOException
	{
		closeChild();
		writer.value(value);
		return this;
	}

	@Override
	public JsonValueObjectEncoderContext add(boolean value) throws IOException
	{
		closeChild();
		writer.value(value);
		return this;
	}

	@Override
	public JsonValueObjectEncoderContext add(byte[] bytes) throws IOException
	{
		closeChild();
		if (bytes == null) {
			writer.nullValue();
		}
		else {
			// NO_WRAP keeps the Base64 text on one line, with no newline every 76 characters.
			writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
		}
		return this;
	}
}
