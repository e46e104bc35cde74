/*
 * Declares a class with no fields, methods or explicit constructors.
 */
package com.library.util.permission;

public class PermissionUtils {
}
