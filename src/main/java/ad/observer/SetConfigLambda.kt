/*
 * Stores the received IpResponse as AdsController.appConfig, replacing any earlier value.
 */
package ad.observer

import api2.IpResponse

object SetConfigLambda : (IpResponse) -> Unit {

    override fun invoke(config: IpResponse) {
        AdsController.appConfig = config
    }

}
