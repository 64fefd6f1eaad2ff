/*
 * Retrofit endpoint that lists releases for a version and app type. Retrofit repeats the statuses
 * parameter once per list element.
 */
package app.auth;

import app.model3.ReleaseInfo;

import com.eldevex.version_provider.model.VersionStatus;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface VersionApi
{
	@GET("api/app/version")
	retrofit2.Call<List<ReleaseInfo>> fetchVersion(
	@Query("version") String version,
	@Query("appType") String appType,
	@Query("statuses") List<VersionStatus> statuses
	);
}
