/*
 * Configures the app-wide Glide loader. It sets up eight-thread disk-cache and source pools and
 * routes URL loading through an injected OkHttp client. The client is injected in the constructor,
 * before Glide calls registerComponents.
 */
package corp.emojam.pancake.providers.pictures

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import corp.emojam.pancake.EmojamApplication
import java.io.InputStream
import javax.inject.Inject
import okhttp3.OkHttpClient

@GlideModule
class PicturesLoaderGlideModule : AppGlideModule() {
    @Inject
    lateinit var client: OkHttpClient

    init {
        // registerComponents reads client, so this injection must already have set it; reading an
        // unset lateinit property throws.
        EmojamApplication.providerComponent.inject(this)
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.apply {
            // Threads used for reading and writing Glide's disk cache.
            setDiskCacheExecutor(
                GlideExecutor.newDiskCacheBuilder()
                    .setThreadCount(8)
                    .build()
            )

            // Threads used for fetching data from its original source.
            setSourceExecutor(
                GlideExecutor.newSourceBuilder()
                    .setThreadCount(8)
                    .build()
            )
        }
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Replaces the existing GlideUrl loaders instead of adding to them, so URL streams go
        // through the injected client.
        glide.registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
