/*
 * Gives the base URL for the REST client; NetworkModule hands it to ApiClient.
 */
package service;

public interface ApiUrlProvider {
    String getBaseUrl();
}
