/*
 * A latitude and longitude pair as BigDecimal; either may be null.
 */
package common

import java.math.BigDecimal

class Coordinates(val latitude: BigDecimal?, val longitude: BigDecimal?)
