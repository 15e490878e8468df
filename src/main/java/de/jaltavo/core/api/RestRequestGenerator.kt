/*
 * Builds a ConsumerIdentification from the principal and credential in environmentConfig; each
 * call creates new authentication and identification objects.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.ConsumerAuthentication
import de.jaltavo.core.api.data.ConsumerIdentification

class RestRequestGenerator(val environmentConfig: EnvironmentConfig) {
  fun consumerIdentification(): ConsumerIdentification {
    val authentication = ConsumerAuthentication(
      principal = environmentConfig.consumerPrincipal,
      credential = environmentConfig.consumerCredential
    )

    val consumerId = ConsumerIdentification(authentication)

    return consumerId
  }
}
