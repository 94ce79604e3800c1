// Stand-in for Unity Ads' SCAR adapter: its request settings (the request agent).
package queryinfo;

import ads.config.Constant;

public final class QueryRequestFactory {
    public final Constant settings = new Constant();
}
