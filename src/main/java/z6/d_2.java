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
 * Encoder registry: each type has at most one encoder, held in either a or b but never both.
 */
public final class d_2 implements EncoderConfig<d_2>
{

	/**
	 * Fallback for unregistered types: it always throws EncodingException naming the type.
	 */
	private static final ObjectEncoder<Object> e = (object, context) -> l(object, context);
	private static final ValueEncoder<String> f = (value, context) -> m(value, context);
	private static final ValueEncoder<Boolean> g = (value, context) -> n(value, context);
	private static final b_2 h = new b_2();

	private final Map<Class<?>, ObjectEncoder<?>> a = new HashMap<>();
	private final Map<Class<?>, ValueEncoder<?>> b = new HashMap<>();
	private ObjectEncoder<Object> c = d_2.e;
	private boolean d = false;

	public d_2()
	{
		registerEncoder(String.class, f);
		registerEncoder(Boolean.class, g);
		registerEncoder(Date.class, h);
	}

	private static void l(Object object, ObjectEncoderContext context) throws IOException
	{
		throw new EncodingException(
			"Couldn't find encoder for type " + object.getClass().getCanonicalName());
	}

	private static void m(String value, ValueEncoderContext context) throws IOException
	{
		context.add(value);
	}

	private static void n(Boolean value, ValueEncoderContext context) throws IOException
	{
		context.add(value);
	}

	/**
	 * The returned encoder reads the live maps on each call, so encoders registered later still
	 * apply to it.
	 */
	public DataEncoder i()
	{
		return new DataEncoder()
		{
			@Override
			public void encode(Object object, Writer writer) throws IOException
			{
				final e_2 context = new e_2(
					writer,
					d_2.this.a,
					d_2.this.b,
					d_2.this.c,
					d_2.this.d
				);

				context.i(object, false);
				context.r();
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

	public d_2 j(Configurator configurator)
	{
		configurator.configure(this);
		return this;
	}

	public d_2 k(boolean enabled)
	{
		this.d = enabled;
		return this;
	}

	@Override
	public <T> d_2 registerEncoder(Class<T> type, ObjectEncoder<? super T> encoder)
	{
		// Registering here removes any b encoder for the type, and the ValueEncoder overload does the
		// reverse, so the last registration wins.
		this.a.put(type, encoder);
		this.b.remove(type);
		return this;
	}

	@Override
	public <T> d_2 registerEncoder(Class<T> type, ValueEncoder<? super T> encoder)
	{
		this.b.put(type, encoder);
		this.a.remove(type);
		return this;
	}

	private static final class b_2
		implements ValueEncoder<Date>
	{
		private static final DateFormat a;

		static {
			// UTC with a literal Z; for example, the Date at epoch 0 encodes as
			// 1970-01-01T00:00:00.000Z.
			a = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US
			);
			a.setTimeZone(TimeZone.getTimeZone("UTC"));
		}

		@Override
		public void encode(Date date, ValueEncoderContext context) throws IOException
		{
			context.add(b_2.a.format(date));
		}
	}
}
