/*
 * Supplies media helpers to view models: a FileDownloader built on the graph's OkHttpClient and
 * kept once per ViewModelScope component, and an unscoped MuxerFactory, so each injection gets a
 * new MediaMuxerFactoryImpl.
 */
package corp.emojam.pancake.core.dagger.modules

import corp.emojam.pancake.core.dagger.scopes.ViewModelScope
import corp.emojam.pancake.framework.providers.files.FileDownloader
import corp.emojam.pancake.framework.providers.files.FileDownloaderImpl
import corp.emojam.pancake.framework.providers.muxers.factories.MediaMuxerFactoryImpl
import corp.emojam.pancake.framework.providers.muxers.factories.MuxerFactory
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class ViewModelModule {
    @ViewModelScope
    @Provides
    fun provideFileDownloader(client: OkHttpClient): FileDownloader
            = FileDownloaderImpl(client)

    @Provides
    fun provideMuxerFactory(): MuxerFactory = MediaMuxerFactoryImpl()
}
