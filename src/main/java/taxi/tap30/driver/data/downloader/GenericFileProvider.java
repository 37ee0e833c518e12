/*
 * An empty FileProvider subclass that inherits all of FileProvider's behaviour unchanged.
 */
package taxi.tap30.driver.data.downloader;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
