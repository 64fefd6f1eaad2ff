/*
 * Unwraps the server's data envelope: Gson fills data from the JSON key of that name, and callers
 * read the payload through getData.
 */
package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server wraps every organization reply as {"data": ...}.
 */
public class ApiResponse<T> {
    @Expose
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
