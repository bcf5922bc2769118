package offers

import android.view.View
import androidx.activity.l_2
import ui.base.BaseListAdapter
import app.binding.ConcertOfferItemBinding
import io.lordarel.disco.constants.OfferCategory
import java.time.MonthDay
import java.time.format.DateTimeFormatter

class OfferViewHolder(val binding: ConcertOfferItemBinding) : BaseListAdapter.ItemViewHolder(binding) {

    companion object {
        const val viewType = 0
    }

    override fun bind(item: Any?, listener: Any?) {
        val offerItem = item as OfferItem.Offer
        val offerListener = listener as OffersListAdapter.IOffersItemHandler

        with(binding) {
            root.setOnClickListener { offerListener.onClick(offerItem) }
            root.contentDescription = offerItem.category.name
            offerTitle.text = offerItem.title
            offerDescription.text = offerItem.description

            // Concert offers carry an "MM-dd" date in imageUrl and show a calendar instead of an
            // image.
            if (offerItem.category == OfferCategory.CONCERTS) {
                // Both branches set both visibilities so a recycled holder never keeps the other
                // branch's state.
                offerImage.visibility = View.GONE
                offerCalendar.calendarContainer.visibility = View.VISIBLE
                var monthText = ""
                var dayText = ""
                try {
                    // For "03-07", month is the default locale's short name, such as "Mar", and
                    // day is "07".
                    val monthDay = MonthDay.parse(offerItem.imageUrl, DateTimeFormatter.ofPattern("MM-dd"))
                    val month = monthDay.format(DateTimeFormatter.ofPattern("MMM"))
                    dayText = monthDay.format(DateTimeFormatter.ofPattern("dd"))
                    // Set only after both formats succeed, so any failure leaves both texts empty.
                    monthText = month
                } catch (e: RuntimeException) {
                    // unparseable date: both texts stay empty
                    dayText = ""
                }
                offerCalendar.month.text = monthText
                offerCalendar.day.text = dayText
            } else {
                offerImage.visibility = View.VISIBLE
                offerCalendar.calendarContainer.visibility = View.GONE
                // load the offer image into the view
                l_2.A(offerImage, offerItem.imageUrl, null, 6)
            }
        }
    }
}
