package app.auth;

import app.model3.ReleaseInfo;

import com.eldevex.provider.common.exception.ConnectionException;
import com.eldevex.provider.common.exception.ProviderException;
import com.eldevex.version_provider.model.VersionStatus;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

/**
 * Wraps VersionApi in one blocking call that reports failures in two ways: transport errors become
 * ConnectionException and non-2xx replies become ProviderException. Authentication is handled by
 * the client that ApiClientFactory supplies.
 */
public class VersionProvider
{
    private final VersionApi api;

    public VersionProvider(VersionApi api)
    {
        this.api = api;
    }

    /**
     * Raw Response type, so it accepts any body type; it carries the HTTP message and status code
     * into the exception.
     */
    private void checkResponse(Response response) throws ProviderException
    {
        if (!response.isSuccessful()) {
            throw new ProviderException(response.message(), response.code());
        }
    }

    public List<ReleaseInfo> fetchVersions(String version, String appType, List<VersionStatus> statuses) throws ProviderException, ConnectionException
    {
        try {
            Response<List<ReleaseInfo>> response = this.api
                .fetchVersion(version, appType, statuses)
                .execute();

            // The status is checked before the body is read, so an error reply never returns its
            // body as a result.
            checkResponse(response);
            return response.body();
        }
        catch (IOException ex) {
            // Only IOExceptions from execute() are caught and rethrown here as
            // ConnectionException.
            throw ConnectionException.create(ex);
        }
    }
}
