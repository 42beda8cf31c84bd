package com.google.appinventor.components.runtime.errors;

/**
 * Stand-in for the App Inventor component runtime's YailRuntimeError: an error the app reports to
 * the user, with its type as the alert's title.
 */
public class YailRuntimeError extends RuntimeException {
	private final String errorType;

	public YailRuntimeError(String message, String errorType) {
		super(message);
		this.errorType = errorType;
	}

	public String getErrorType() {
		return errorType;
	}
}
