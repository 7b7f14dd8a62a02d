/*
 * Adapts a one-way conversion to RxJava's Function, so a subclass can go straight into operators
 * such as map while implementing only convert.
 */
package corp.emojam.pancake.core.converters

import io.reactivex.functions.Function
import java.io.IOException
import java.util.concurrent.ExecutionException
import javax.xml.parsers.ParserConfigurationException
import org.xml.sax.SAXException

abstract class Converter<I, O> : Function<I, O> {

  /**
   * Final, so every call through the RxJava interface reaches convert unchanged.
   */
  @Throws(IOException::class, InterruptedException::class, ExecutionException::class, ParserConfigurationException::class, SAXException::class)
  final override fun apply(t: I & Any): O? = convert(t)

  @Throws(IOException::class, InterruptedException::class, ExecutionException::class, ParserConfigurationException::class, SAXException::class)
  abstract fun convert(input: I): O?
}
