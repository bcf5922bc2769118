/*
 * Binds one offer row: a root click passes the offer to the listener, and the category name
 * becomes its content description. Concert offers show a month and day calendar read from imageUrl
 * in place of an image, and other categories load imageUrl into the image view.
 */
package offers

import android.view.View
import images.load
import ui.base.BaseListAdapter
import io.lordarel.disco.databinding.ItemOffersBinding
import io.lordarel.disco.constants.OfferCategory
import java.time.MonthDay
import java.time.format.DateTimeFormatter

class OfferViewHolder(override val binding: ItemOffersBinding) : BaseListAdapter.ItemViewHolder<OfferItem>(binding) {

    companion object {
        const val viewType = 0
    }

    override fun bind(item: OfferItem, listener: Any?) {
        val offerItem = item as OfferItem.Offer
        val offerListener = listener as OfferAdapter.OfferListener

        with(binding) {
            root.setOnClickListener { offerListener.onOfferClicked(offerItem) }
            root.contentDescription = offerItem.category.name
            offerName.text = offerItem.title
            offerDescription.text = offerItem.description

            // Each branch sets both visibilities, since a recycled holder may still show the other
            // category's layout.
            if (offerItem.category == OfferCategory.CONCERTS) {
                offerImage.visibility = View.GONE
                offerCalendar.calendarContainer.visibility = View.VISIBLE
                var monthText = ""
                var dayText = ""
                try {
                    // For concerts imageUrl holds a date, for example "03-07", which parses to
                    // March 7.
                    val monthDay = MonthDay.parse(offerItem.imageUrl, DateTimeFormatter.ofPattern("MM-dd"))
                    // MMM gives a locale-dependent short month, such as Mar in English; dd keeps
                    // the leading zero, giving 07.
                    val month = monthDay.format(DateTimeFormatter.ofPattern("MMM"))
                    dayText = monthDay.format(DateTimeFormatter.ofPattern("dd"))
                    monthText = month
                } catch (e: RuntimeException) {
                    // unparseable date: both texts stay empty
                    dayText = ""
                }
                offerCalendar.month.text = monthText
                offerCalendar.date.text = dayText
            } else {
                offerImage.visibility = View.VISIBLE
                offerCalendar.calendarContainer.visibility = View.GONE
                // load the offer image into the view
                offerImage.load(offerItem.imageUrl)
            }
        }
    }
}
