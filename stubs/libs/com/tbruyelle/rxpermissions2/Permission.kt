// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.Permission (the library is not served
// here), with only the members the app reads: the answer for one permission.
package com.tbruyelle.rxpermissions2

class Permission(
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
)
