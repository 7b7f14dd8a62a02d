package corp.emojam.pancake.core.extensions

/**
 * Holds information about exception, with unknown app name for a package.
 */
class UnknownAppNameException(packageName: String?) : Throwable("Can't find app name for package ${packageName}")
