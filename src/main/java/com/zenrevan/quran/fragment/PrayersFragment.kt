/*
 * Builds a prayer-times screen by inflating the layout, computing times with Azan and filling six
 * text views from azan(). A date label starts at today in dd-MM-yyyy form. The previous and next
 * arrows parse that label, shift it by one day and write it back, so the label's text is the only
 * record of which day is shown. Tapping the label flips showDates. azan() is called only after
 * every view lookup, because it dereferences the text view fields with !!.
 */
package com.zenrevan.quran.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.tordarex.Azan
import com.tordarex.Method
import com.tordarex.astrologicalCalc.Location
import com.tordarex.astrologicalCalc.SimpleDate
import com.zenrevan.quran.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class PrayersFragment : Fragment() {

    /**
     * Its text is both what the user sees and the value the arrow listeners parse, so it must
     * always stay in dd-MM-yyyy form.
     */
    var mTextViewDate: TextView? = null
    private var mImageViewPrevious: ImageView? = null
    private var mImageViewNext: ImageView? = null
    private var mDate: String? = null
    private val TAG = "msg"
    private var month_n: String? = null
    /**
     * Flipped by taps on the date label and set back to false by either arrow.
     */
    private var showDates = false
    var constraintLayout: ConstraintLayout? = null
    private var  tvFajr:TextView? = null
    private var  tvSunrise:TextView? = null
    private var  tvZuhr:TextView? = null
    private var  tvAsr:TextView? = null
    private var  tvMagrib:TextView? = null
    private var  tvIsha:TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.fragment_prayers, container, false)

        // A no-argument GregorianCalendar holds the current instant in the default time zone, so
        // this is today's date.
        val date = SimpleDate(GregorianCalendar())
        val location = Location(30.045411, 31.236735, 2.0, 0)

        // This first calculation is only printed to standard output; the values shown on screen
        // come from azan(), which uses a different location and method.
        val azan = Azan(location, Method.EGYPT_SURVEY)
        val prayerTimes = azan.getPrayerTimes(date)
        val imsaak = azan.getImsaak(date)

        println("----------------results------------------------")
        println("date ---> " + date.day + " / " + date.month + " / " + date.year)
        println("imsaak ---> $imsaak")
        println("Fajr ---> " + prayerTimes.fajr())
        println("sunrise --->" + prayerTimes.shuruq())
        println("Zuhr --->" + prayerTimes.thuhr())
        println("Asr --->" + prayerTimes.assr())
        println("Maghrib --->" + prayerTimes.maghrib())
        println("ISHA  --->" + prayerTimes.ishaa())
        println("----------------------------------------")

        // Uses the same pattern and default locale as both arrow listeners, so the text written
        // here parses back there.
        val date_n = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
        month_n = date_n
        mTextViewDate = view.findViewById(R.id.date)
        mImageViewPrevious = view.findViewById(R.id.previous_date)
        mImageViewNext = view.findViewById(R.id.next_date)
         tvFajr = view.findViewById(R.id.tvFajr)
         tvSunrise = view.findViewById(R.id.tvSunrise)
         tvZuhr = view.findViewById(R.id.tvZuhr)
         tvAsr = view.findViewById(R.id.tvAshr)
         tvMagrib = view.findViewById(R.id.tvMagrib)
         tvIsha = view.findViewById(R.id.tvIsha)

        mTextViewDate!!.text = month_n
        // Steps the label back one day: it parses the label, moves a Calendar by one day and
        // formats the result into the label again.
        mImageViewPrevious!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var strCurrentDate = mTextViewDate!!.text.toString()
                val format = SimpleDateFormat("dd-MM-yyyy",Locale.getDefault())
                 var newDate: Date? = null
                try {
                    newDate = format.parse(strCurrentDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                val cal = Calendar.getInstance()
                cal.time = newDate
                // Calendar.add carries across months and years, so the first day of a month steps
                // back to the last day of the previous month.
                cal.add(Calendar.DATE, -1)

                strCurrentDate = format.format(cal.time)
                mTextViewDate!!.text = strCurrentDate
                // Any arrow press leaves showDates false, whatever its state was.
                showDates = false
            }
        })

        // Mirrors the previous-arrow listener but adds one day instead of subtracting one.
        mImageViewNext!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var strCurrentDate = mTextViewDate!!.text.toString()
                val format = SimpleDateFormat("dd-MM-yyyy",Locale.getDefault())
                 var newDate: Date? = null
                try {
                    newDate = format.parse(strCurrentDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                val cal = Calendar.getInstance()
                cal.time = newDate
                // Carry-over works the other way as well: the last day of a month moves to day 01
                // of the next month.
                cal.add(Calendar.DATE, 1)
                strCurrentDate = format.format(cal.time)
                mTextViewDate!!.text = strCurrentDate
                showDates = false
            }
        })
        constraintLayout = view.findViewById(R.id.constraint)
        mTextViewDate!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Toggles the flag; the tap changes nothing else.
                if (showDates == false) {
                    showDates = true

                }else{
                    showDates = false
                }
            }
        })
          // Must come after the findViewById calls above, since azan() writes through the tv
          // fields with !!.
          azan()
        return view
    }
    /**
     * Computes today's times for its own fixed location with the UMM_ALQURRA method, logs them and
     * puts each time's toString() into its text view; it reads the device's current date, not the
     * date label.
     */
    fun azan() {
        val date = SimpleDate(GregorianCalendar())
        val location = Location(12.9716, 77.5946, 5.5, 0)
        val azan = Azan(location, Method.UMM_ALQURRA)
        val prayerTimes = azan.getPrayerTimes(date)
        val imsaak = azan.getImsaak(date)

        println("----------------results------------------------")
        println("imsaak ---> $imsaak")
        println("Fajr ---> " + prayerTimes.fajr())
        println("sunrise --->" + prayerTimes.shuruq())
        println("Zuhr --->" + prayerTimes.thuhr())
        println("Asr --->" + prayerTimes.assr())
        println("Maghrib --->" + prayerTimes.maghrib())
        println("ISHA  --->" + prayerTimes.ishaa())
        println("----------------------------------------")
        tvFajr!!.text = prayerTimes.fajr().toString()
        tvSunrise!!.text = prayerTimes.shuruq().toString()
        tvZuhr!!.text = prayerTimes.thuhr().toString()
        tvAsr!!.text = prayerTimes.assr().toString()
        tvMagrib!!.text = prayerTimes.maghrib().toString()
        tvIsha!!.text = prayerTimes.ishaa().toString()
    }
}
