/*
 * Each getRequest ends in one of these; onError's message was also toasted.
 */
package com.ralreno.util;

/**
 * Receives the result of a NetRequestHelper request on the main thread.
 */
public interface ResultCallback<T> {

	void onDataLoaded(T result);

	void onError(Exception ex, String message);

}
