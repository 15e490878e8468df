/*
 * Holds a mutable list of web content configs and is built around a localized asset interactor,
 * alongside private RxJava predicates and mappers that work on configs and on asset lookup
 * results.
 */
package de.jaltavo.core.assetswebcontent

import de.jaltavo.core.interactor.GetLocalizedAssetInteractor
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class AssetsWebContentConfigRepository(private val getLocalizedAssetInteractor: GetLocalizedAssetInteractor) {
  /**
   * Starts empty, is public and mutable, so any holder of the repository can add or remove
   * configs.
   */
  val configs = mutableListOf<AssetsWebContentConfig>()


  /**
   * Accepts a config only when its HTML resource path has at least one non-whitespace character.
   */
  private class NonBlankUrlFilter : Predicate<AssetsWebContentConfig> {
    override fun test(config: AssetsWebContentConfig): Boolean {
      return config.htmlResourcePath.isNotBlank()
    }
  }

  private class ConfigErrorMapper : Function<AssetsWebContentConfig, Any> {
    override fun apply(config: AssetsWebContentConfig): Any {
      throw NullPointerException()
    }
  }

  /**
   * Matches only Success results whose url equals the given url; a null url matches a Success
   * whose url is also null.
   */
  private class AssetNameMatcher(private val url: String?) : Predicate<GetLocalizedAssetInteractor.Result> {
    override fun test(assetName: GetLocalizedAssetInteractor.Result): Boolean {
      return assetName is GetLocalizedAssetInteractor.Result.Success && url.equals(assetName.url)
    }
  }

  /**
   * Drops the incoming result and always yields the config it was built with.
   */
  private class ConfigResultMapper(private val config: AssetsWebContentConfig) : Function<GetLocalizedAssetInteractor.Result, AssetsWebContentConfig> {
    override fun apply(result: GetLocalizedAssetInteractor.Result): AssetsWebContentConfig {
      return config
    }
  }
}
