/*
 * Holds a latitude and longitude pair with an optional, nullable address text.
 */
package app.orders

class GeoAddress(val latitude: Double, val longitude: Double, val address: String?)
