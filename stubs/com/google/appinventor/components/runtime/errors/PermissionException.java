package com.google.appinventor.components.runtime.errors;

/**
 * Stand-in for the App Inventor component runtime's PermissionException: an operation needed a
 * permission the app does not hold.
 */
public class PermissionException extends RuntimeException {
	private final String permission;

	public PermissionException(String permission) {
		super("Missing permission " + permission);
		this.permission = permission;
	}

	public String getPermissionNeeded() {
		return permission;
	}
}
