/*
 * List items for the offers adapter: an abstract base holding a name used as the diff key, with
 * subclasses for a category header, a single offer and a view-more link.
 */
package offers;

import io.lordarel.disco.constants.OfferCategory;
import kotlin.jvm.internal.Intrinsics;

public abstract class OfferItem {

  public OfferItem(String name) {
    this.name = name;
  }

  public final String name;

  public static final class CategoryHeader extends OfferItem {
    public final OfferCategory category;

    public CategoryHeader(OfferCategory category) {
      // The name is the category's toString(), so a null category fails on that call before the
      // null check runs.
      super(category.toString());
      Intrinsics.checkNotNullParameter(category, "category");
      this.category = category;
    }
  }

  public static final class Offer extends OfferItem {
    public final String title;

    public final String description;
    public final String imageUrl;
    public final String linkUrl;
    public final OfferCategory category;

    public Offer(String name, String description, String imageUrl, String linkUrl, OfferCategory category) {
      super(name);
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      Intrinsics.checkNotNullParameter(linkUrl, "linkUrl");
      Intrinsics.checkNotNullParameter(category, "category");
      // title repeats name, so an offer's diff key is its title.
      this.title = name;
      this.description = description;
      this.imageUrl = imageUrl;
      this.linkUrl = linkUrl;
      this.category = category;
    }
  }

  public static final class ViewMoreItem extends OfferItem {
    public final String url;

    public ViewMoreItem(String url) {
      // The URL also serves as the name.
      super(url);
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
    }
  }
}
