/*
 * Finds the current process name by reading the first line of /proc/<pid>/cmdline and keeps both
 * the pid and the name in static fields. A failed read stores null, so the next call tries the
 * read again.
 */
package app.system;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.IOUtils;

public class ProcessInfo {

	@Nullable
	private static String cachedProcessName;
	private static int    cachedPid;


	/** Reads the name of the current process from /proc and caches it; null if it cannot be read. */
	public static String getProcessName() {
		if (ProcessInfo.cachedProcessName == null) {
			int pid = ProcessInfo.cachedPid;
			if (pid == 0) {
				pid = android.os.Process.myPid();
				ProcessInfo.cachedPid = pid;
			}
			String processName = null;
			if (pid > 0) {
				final var path = "/proc/" + pid + "/cmdline";
				BufferedReader reader = null;

				try {
					// Disk reads are allowed only while the file is being opened, and the finally
					// block restores the old thread policy even if opening fails.
					final var oldPolicy = StrictMode.allowThreadDiskReads();
					try {
						reader = new BufferedReader(new FileReader(path));
					} finally {
						StrictMode.setThreadPolicy(oldPolicy);
					}

					final var name = reader.readLine();
					Preconditions.checkNotNull(name);
					// trim drops leading and trailing characters up to space, which includes any
					// NUL separators at the end.
					processName = name.trim();
				} catch (final IOException ignored) {} finally {
					IOUtils.closeQuietly(reader);
				}
			}
			ProcessInfo.cachedProcessName = processName;
		}
		return ProcessInfo.cachedProcessName;
	}
}
