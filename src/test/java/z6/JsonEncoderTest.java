/*
 * Builds a JSON encoder with one ObjectEncoder for each class, then checks the exact string it
 * writes for a Trip that holds a Date, a String and a nested Stop.
 */
package z6;

import static org.junit.Assert.assertEquals;

import com.google.firebase.encoders.ObjectEncoder;

import java.util.Date;

import org.junit.Test;

public class JsonEncoderTest {
    static final class Trip { final Date at = new Date(0); final String driver = "Ann"; final Stop stop = new Stop(); }
    static final class Stop { final int order = 2; final boolean done = true; }

    @Test
    public void writesDatesInUtcAndNestedObjects() {
        String json = new JsonDataEncoderBuilder()
                .registerEncoder(Trip.class, (ObjectEncoder<Trip>) (trip, context) ->
                        context.add("at", trip.at).add("driver", trip.driver).add("stop", trip.stop))
                .registerEncoder(Stop.class, (ObjectEncoder<Stop>) (stop, context) ->
                        context.add("order", stop.order).nested("flags").add("done", stop.done))
                .build()
                .encode(new Trip());
        // Date(0) is the epoch, written in UTC with milliseconds. Stop is written as a nested
        // object, and nested("flags") opens a further object inside it that holds done.
        assertEquals("{\"at\":\"1970-01-01T00:00:00.000Z\",\"driver\":\"Ann\","
                + "\"stop\":{\"order\":2,\"flags\":{\"done\":true}}}", json);
    }
}
