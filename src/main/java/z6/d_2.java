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

import x6.a_2;
import x6.c_2;
import x6.f_2;

/**
 * Encoder registry: each type has at most one encoder, held in either a or b but never both.
 */
public final class d_2 implements y6.b_2<d_2>
{

	/**
	 * Fallback for unregistered types: it always throws EncodingException naming the type.
	 */
	private static final c_2<Object> e = (object, context) -> l(object, context);
	private static final x6.e_2<String> f = (value, context) -> m(value, context);
	private static final x6.e_2<Boolean> g = (value, context) -> n(value, context);
	private static final b_2 h = new b_2();

	private final Map<Class<?>, c_2<?>> a = new HashMap<>();
	private final Map<Class<?>, x6.e_2<?>> b = new HashMap<>();
	private c_2<Object> c = d_2.e;
	private boolean d = false;

	public d_2()
	{
		p(String.class, f);
		p(Boolean.class, g);
		p(Date.class, h);
	}

	private static void l(Object object, x6.d_2 context) throws IOException
	{
		throw new EncodingException(
			"Couldn't find encoder for type " + object.getClass().getCanonicalName());
	}

	private static void m(String value, f_2 context) throws IOException
	{
		context.e(value);
	}

	private static void n(Boolean value, f_2 context) throws IOException
	{
		context.f(value);
	}

	/**
	 * The returned encoder reads the live maps on each call, so encoders registered later still
	 * apply to it.
	 */
	public a_2 i()
	{
		return new a_2()
		{
			@Override
			public void a(Object object, Writer writer) throws IOException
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
			public String b(Object object)
			{
				// An IOException is swallowed, and whatever was written up to that point is
				// returned.
				final StringWriter stringWriter = new StringWriter();
				try {
					a(object, stringWriter);
				}
				catch (IOException unexpected) {
				}

				return stringWriter.toString();
			}
		};
	}

	public d_2 j(y6.a_2 configurator)
	{
		configurator.a(this);
		return this;
	}

	public d_2 k(boolean enabled)
	{
		this.d = enabled;
		return this;
	}

	@Override
	public <T> d_2 a(Class<T> type, c_2<? super T> encoder)
	{
		// Registering here removes any b encoder for the type, and p does the reverse, so the last
		// registration wins.
		this.a.put(type, encoder);
		this.b.remove(type);
		return this;
	}

	public <T> d_2 p(Class<T> type, x6.e_2<? super T> encoder)
	{
		this.b.put(type, encoder);
		this.a.remove(type);
		return this;
	}

	private static final class b_2
		implements x6.e_2<Date>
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
		public void a(Date date, f_2 context) throws IOException
		{
			context.e(b_2.a.format(date));
		}
	}
}
