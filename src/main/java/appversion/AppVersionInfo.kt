package appversion

/**
 * A release newer than the running app: its name, the file to install and its version.
 */
class AppVersionInfo(val name: String?, val filePath: String?, val version: String?)
