package app.auth;

import app.model3.ReleaseInfo;

import com.eldevex.version_provider.model.VersionStatus;

import gd.t_2;

import java.util.List;

public interface VersionApi
{
	/**
	 * VersionProvider turns failed responses and I/O errors from this call into exceptions.
	 */
	@gd.f_2("api/app/version")
	retrofit2.Call<List<ReleaseInfo>> fetchVersion(
	@t_2("version") String version,
	@t_2("appType") String appType,
	@t_2("statuses") List<VersionStatus> statuses
	);
}
