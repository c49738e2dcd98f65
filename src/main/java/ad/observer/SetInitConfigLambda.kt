/*
 * Same as SetConfigLambda: the IpResponse overwrites AdsController.appConfig.
 */
package ad.observer

import api2.IpResponse

object SetInitConfigLambda : (IpResponse) -> Unit {

    override fun invoke(config: IpResponse) {
        AdsController.appConfig = config
    }

}
