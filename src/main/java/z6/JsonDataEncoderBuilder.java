/*
 * Configures how objects become JSON and builds a DataEncoder from that configuration. A type maps
 * either to an ObjectEncoder, which writes fields, or to a ValueEncoder, which writes one value.
 * The constructor registers String, Boolean and Date, and later registrations can replace them. On
 * every encode call, build passes the live maps, the fallback and the null flag to a new
 * JsonValueObjectEncoderContext, which walks the object. The setters return this, so calls can be
 * chained.
 */
package z6;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * Encoder registry: each type has at most one encoder, held in either objectEncoders or
 * valueEncoders but never both.
 */
public final class JsonDataEncoderBuilder implements EncoderConfig<JsonDataEncoderBuilder>
{

	/**
	 * Fallback for unregistered types: it always throws EncodingException naming the type.
	 */
	private static final ObjectEncoder<Object> DEFAULT_FALLBACK_ENCODER = (object, context) -> throwNoEncoderFound(object, context);
	/**
	 * String and Boolean use ValueEncoders, so they are written as bare JSON values, not as
	 * objects.
	 */
	private static final ValueEncoder<String> STRING_ENCODER = (value, context) -> encodeString(value, context);
	private static final ValueEncoder<Boolean> BOOLEAN_ENCODER = (value, context) -> encodeBoolean(value, context);
	private static final TimestampEncoder TIMESTAMP_ENCODER = new TimestampEncoder();

	private final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
	private final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
	/**
	 * Used when an object's exact class has neither kind of encoder and the object is not an Enum.
	 */
	private ObjectEncoder<Object> fallbackEncoder = JsonDataEncoderBuilder.DEFAULT_FALLBACK_ENCODER;
	/**
	 * Off by default, so a named null field is written as JSON null; when on, the field is left
	 * out entirely.
	 */
	private boolean ignoreNullValues = false;

	public JsonDataEncoderBuilder()
	{
		// These go through the public overloads, so each also clears the other map's entry; Date
		// uses the ValueEncoder overload because TimestampEncoder is a ValueEncoder.
		registerEncoder(String.class, STRING_ENCODER);
		registerEncoder(Boolean.class, BOOLEAN_ENCODER);
		registerEncoder(Date.class, TIMESTAMP_ENCODER);
	}

	private static void throwNoEncoderFound(Object object, ObjectEncoderContext context) throws IOException
	{
		throw new EncodingException(
			"Couldn't find encoder for type " + object.getClass().getCanonicalName());
	}

	private static void encodeString(String value, ValueEncoderContext context) throws IOException
	{
		context.add(value);
	}

	private static void encodeBoolean(Boolean value, ValueEncoderContext context) throws IOException
	{
		context.add(value);
	}

	/**
	 * The returned encoder reads the live maps on each call, so encoders registered later still
	 * apply to it.
	 */
	public DataEncoder build()
	{
		return new DataEncoder()
		{
			@Override
			public void encode(Object object, Writer writer) throws IOException
			{
				// A new context per call, so nesting state never carries from one encode to the
				// next; the maps are passed by reference, not copied.
				final JsonValueObjectEncoderContext context = new JsonValueObjectEncoderContext(
					writer,
					JsonDataEncoderBuilder.this.objectEncoders,
					JsonDataEncoderBuilder.this.valueEncoders,
					JsonDataEncoderBuilder.this.fallbackEncoder,
					JsonDataEncoderBuilder.this.ignoreNullValues
				);

				// inline is false, so the top-level object gets its own braces.
				context.add(object, false);
				// close ends any nested object still open and flushes, so the writer holds
				// complete JSON when encode returns.
				context.close();
			}

			@Override
			public String encode(Object object)
			{
				// An IOException is swallowed, and whatever was written up to that point is
				// returned.
				final StringWriter stringWriter = new StringWriter();
				try {
					encode(object, stringWriter);
				}
				catch (IOException unexpected) {
				}

				return stringWriter.toString();
			}
		};
	}

	public JsonDataEncoderBuilder configureWith(Configurator configurator)
	{
		// The configurator receives this builder itself, so its registrations land in the same
		// maps.
		configurator.configure(this);
		return this;
	}

	public JsonDataEncoderBuilder ignoreNullValues(boolean enabled)
	{
		this.ignoreNullValues = enabled;
		return this;
	}

	@Override
	public <T> JsonDataEncoderBuilder registerEncoder(Class<T> type, ObjectEncoder<? super T> encoder)
	{
		// Registering here removes any value encoder for the type, and the ValueEncoder overload does the
		// reverse, so the last registration wins.
		this.objectEncoders.put(type, encoder);
		this.valueEncoders.remove(type);
		return this;
	}

	@Override
	public <T> JsonDataEncoderBuilder registerEncoder(Class<T> type, ValueEncoder<? super T> encoder)
	{
		this.valueEncoders.put(type, encoder);
		this.objectEncoders.remove(type);
		return this;
	}

	private static final class TimestampEncoder
		implements ValueEncoder<Date>
	{
		private static final DateFormat TIMESTAMP_FORMAT;

		static {
			// UTC with a literal Z; for example, the Date at epoch 0 encodes as
			// 1970-01-01T00:00:00.000Z.
			TIMESTAMP_FORMAT = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US
			);
			TIMESTAMP_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
		}

		@Override
		public void encode(Date date, ValueEncoderContext context) throws IOException
		{
			context.add(TimestampEncoder.TIMESTAMP_FORMAT.format(date));
		}
	}
}
