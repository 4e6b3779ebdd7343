/*
 * Renders a loyalty points screen (level, progress hint, expiring points and a voucher list) and
 * runs voucher redemption against PointViewModel. Four LiveData streams feed four handlers: config
 * and home carry plain responses, while redeem and update carry Event wrappers that the handlers
 * read once through contentIfNotHandled. A redeem starts from a confirm dialog, which records
 * voucherType and calls requestRedeemVoucher. Success stores the message, dismisses bottomSheet
 * and calls requestUpdatePointHome. The update response then re-renders the screen and picks a
 * snackbar or the loyalty dialog from voucherType, so these three fields carry state across the
 * whole chain.
 */
package com.lannezo.appetito.ui.points

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentPointsBinding
import com.lannezo.appetito.databinding.PointRulesDialogBinding
import com.lannezo.appetito.databinding.VoucherDialogBinding
import com.lannezo.appetito.model.HomePointBean
import com.lannezo.appetito.model.PointConfigBean
import com.lannezo.appetito.model.Voucher
import com.lannezo.appetito.model.request.RedeemRequest
import com.lannezo.appetito.ui.points.adapter.VouchersAdapter
import com.lannezo.appetito.ui.points.viewmodel.PointViewModel
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.load
import com.lannezo.appetito.util.UtilHelper.showSnackBar
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PointsFragment : Hilt_PointsFragment(), VouchersAdapter.AdapterInterface {

  private var _binding: FragmentPointsBinding? = null
  /**
   * Throws if read while _binding is null, so it is only used between onCreateView and the end of
   * the view's life.
   */
  private val binding get() = _binding!!
  private val viewModel: PointViewModel by viewModels()

  @Inject
  lateinit var vouchersAdapter: VouchersAdapter
  /**
   * Message from the last successful redeem, shown for cashback vouchers after the refresh.
   * Nothing here resets it, so it keeps the last message given.
   */
  private var voucherMessage: String? = null
  /**
   * Holds only the most recently opened voucher sheet, which is the one onRedeemResponse
   * dismisses.
   */
  private var bottomSheet: BottomSheetDialog? = null
  /**
   * Written just before each redeem request so that onUpdatePointResponse can choose its feedback.
   */
  private var voucherType: String? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Inflates only when no binding is held; a later call returns the root that was already
    // inflated.
    if (_binding == null) {
      _binding = FragmentPointsBinding.inflate(inflater, container, false)
    }
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Observers are bound to viewLifecycleOwner, so they are registered here, after the view
    // exists, and are dropped with that view.
    observes()
    init()
  }

  private fun observes() {
    viewModel.getPointConfig.observe(viewLifecycleOwner, this::onConfigResponse)
    viewModel.getPointHome.observe(viewLifecycleOwner, this::onHomeResponse)
    viewModel.updatePointHome.observe(viewLifecycleOwner, this::onUpdatePointResponse)
    viewModel.redeemVoucher.observe(viewLifecycleOwner, this::onRedeemResponse)
    binding.swipeRefresh.setColorSchemeColors(
      resources.getColor(R.color.refresh_progress_1, null),
      resources.getColor(R.color.refresh_progress_2, null),
      resources.getColor(R.color.refresh_progress_3, null))
    // Pull-to-refresh re-requests home data; onHomeResponse stops the spinner.
    binding.swipeRefresh.setOnRefreshListener { viewModel.requestGetPointHome() }
  }

  private fun init() {
    binding.rvStore.adapter = vouchersAdapter
    // Lets the adapter call back into onItemClick and onGetClick.
    vouchersAdapter.adapterInterface = this
    binding.ivBack.setOnClickListener { findNavController().navigateUp() }
    binding.tvWhoWorks.setOnClickListener { viewModel.requestGetPointConfig() }
    binding.llProgress.setOnClickListener {
      findNavController().navigate(R.id.action_to_progressFragment)
    }
    binding.linExpireWithPoint.setOnClickListener {
      findNavController().navigate(R.id.action_to_expireFragment)
    }
    // Both expire rows go to the same destination; updateUi keeps only one of them visible.
    binding.linExpireWithNoPoint.setOnClickListener {
      findNavController().navigate(R.id.action_to_expireFragment)
    }
    binding.cardRedeem.setOnClickListener {
      findNavController().navigate(R.id.action_to_redeemFragment)
    }
  }

  private fun onConfigResponse(data: NetworkResponse<ResponseModel<PointConfigBean>, ErrorBean>) {
    // Config is requested only when tvWhoWorks is tapped. A success with non-null howItWorks opens
    // the rules sheet, and error responses fall into the empty else branch.
    when (data) {
      is NetworkResponse.Success -> {
        data.body.data?.howItWorks?.let { openRulesDialog(it) }
      }
      is NetworkResponse.Loading -> loader(data.boolean)
      else -> {}
    }
  }

  private fun onRedeemResponse(
    data:
      Event<
        out NetworkResponse<ResponseModel<Voucher>, ErrorBean>,
      >,
  ) {
    // Returns early when the event yields no content, so one redeem result drives the dismiss and
    // refresh below at most once.
    val res = data.contentIfNotHandled ?: return
    when (res) {
      is NetworkResponse.Success -> {
        res.body.message?.let { voucherMessage = it }
        bottomSheet?.dismiss()
        // Uses the update stream rather than the home stream, so the snackbar or dialog in
        // onUpdatePointResponse follows only a redeem.
        viewModel.requestUpdatePointHome()
      }
      is NetworkResponse.Loading -> loader(res.boolean)
      else -> {}
    }
  }

  private fun onHomeResponse(
    data:
      NetworkResponse<ResponseModel<HomePointBean>, ErrorBean>,
  ) {
    // Runs on every emission, Loading included, so the spinner stops as soon as any state arrives.
    binding.swipeRefresh.isRefreshing = false
    when (data) {
      is NetworkResponse.Success -> {
        // Each value is passed on only when non-null, so a partial body leaves the other parts of
        // the screen as they were.
        data.body.cartItemsCount?.let { setCartCount(it) }
        data.body.data?.let { updateUi(it) }
      }
      is NetworkResponse.Loading -> loader(data.boolean)
      else -> {}
    }
  }

  private fun onUpdatePointResponse(
    data:
      Event<
        out NetworkResponse<ResponseModel<HomePointBean>, ErrorBean>,
      >,
  ) {
    // Same read-once guard as onRedeemResponse.
    val res = data.contentIfNotHandled ?: return
    when (res) {
      is NetworkResponse.Success -> {
        res.body.data?.let { updateUi(it) }
        // voucherType is the type of the last confirmed redeem. Cashback gets a snackbar when a
        // message was kept, and every other type, including null, opens the loyalty dialog.
        if (voucherType == "cashback") {
          voucherMessage?.let { binding.root.showSnackBar(it) }
        } else {
          openLoyaltyDialog()
        }
      }
      is NetworkResponse.Loading -> loader(res.boolean)
      else -> {}
    }
  }

  private fun updateUi(bean: HomePointBean) {
    binding.linContainer.visibility = View.VISIBLE
    // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as one
    // without a leading '#'. A value like "#FF8800" tints the four texts, the line, both compound
    // drawables and the arrow alike.
    bean.level?.textColor?.let {
      binding.tvPoint.setTextColor(Color.parseColor(it))
      binding.tvView.setTextColor(Color.parseColor(it))
      binding.tvPointDesc.setTextColor(Color.parseColor(it))
      binding.tvLevel.setTextColor(Color.parseColor(it))
      binding.viewLine.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
      val textColor = ColorStateList.valueOf(Color.parseColor(it))
      TextViewCompat.setCompoundDrawableTintList(binding.tvView, textColor)
      TextViewCompat.setCompoundDrawableTintList(binding.tvLevel, textColor)
      binding.ivNext.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
    }
    bean.level?.backgroundColor?.let {
      binding.llLevel.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
    }
    binding.tvPointDesc.text = bean.progressHint
    binding.tvLevel.text = bean.level?.name
    // A level with points 120 gives "120 " plus the points string; a null level gives an empty
    // text.
    binding.tvPoint.text = bean.level?.let { "${it.points} ${getString(R.string.points)}" }.orEmpty()
    vouchersAdapter.addData(bean.vouchers)
    // A null voucher list fails this check, so the header stays visible; only a non-null empty
    // list hides it.
    if (bean.vouchers?.isEmpty() == true) {
      binding.tvVoucherStore.visibility = View.GONE
    } else {
      binding.tvVoucherStore.visibility = View.VISIBLE
    }
    // The let block ends in an assignment and yields Unit, so run executes only when aboutToExpire
    // is null.
    bean.aboutToExpire?.let { expire ->
      binding.linExpireWithPoint.visibility = View.VISIBLE
      binding.linExpireWithNoPoint.visibility = View.GONE
      // With value 50 this shows "50 " plus the point string.
      binding.tvPointExpire.text = "${expire.value} ${getString(R.string.point)}"
      binding.tvValid.text = "${getString(R.string.vaild_until)} ${expire.date}"
    } ?: run {
      binding.linExpireWithPoint.visibility = View.GONE
      binding.linExpireWithNoPoint.visibility = View.VISIBLE
    }
  }

  private fun openRulesDialog(bean: String) {
    // The rules sheet is local and is not kept, unlike the voucher sheet.
    val dialogbinding = PointRulesDialogBinding.inflate(LayoutInflater.from(requireContext()))
    val dialog =
      BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme).apply {
        setContentView(dialogbinding.root)
      }
    dialog.setCancelable(true)
    dialogbinding.ivClose.setOnClickListener { dialog.dismiss() }
    dialogbinding.tvRules.text = bean
    dialog.show()
  }

  private fun openVoucherDialog(bean: Voucher) {
    val dialogbinding = VoucherDialogBinding.inflate(LayoutInflater.from(requireContext()))
    // A new sheet replaces the stored reference each time; an earlier sheet is no longer reachable
    // through bottomSheet.
    bottomSheet =
      BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme).apply {
        setContentView(dialogbinding.root)
      }
    bottomSheet?.setCancelable(true)
    dialogbinding.ivClose.setOnClickListener { bottomSheet?.dismiss() }
    // Asks for confirmation, then on yes records the type and starts the same redeem as
    // onGetClick.
    dialogbinding.linGet.setOnClickListener {
      context?.let {
        DialogHelper.confirmTitle(
          it,
          "${getString(R.string.pur)} ${bean.points} ${getString(R.string.point_account)}",
          getString(R.string.text_yes),
          getString(R.string.text_no),
        ) { dialog ->
          dialog.dismiss()
          voucherType = bean.type
          viewModel.requestRedeemVoucher(RedeemRequest(bean.id, bean.type))
        }
      }
    }
    dialogbinding.ivStore.load(bean.image)
    bean.nameColor?.let { dialogbinding.tvTitle.setTextColor(Color.parseColor(it)) }
    bean.pointsColor?.let { dialogbinding.tvPoint.setTextColor(Color.parseColor(it)) }
    dialogbinding.tvTitle.text = bean.name
    dialogbinding.tvDescription.text = bean.description
    dialogbinding.tvPoint.text = "${bean.points} ${getString(R.string.points)}"

    // A null canBeBought counts as false. For example, remainingPoints 30 shows "30 " plus the
    // to_go string in place of the get button.
    if (bean.canBeBought == true) {
      dialogbinding.linGet.visibility = View.VISIBLE
      dialogbinding.linGo.visibility = View.GONE
    } else {
      dialogbinding.linGet.visibility = View.GONE
      dialogbinding.linGo.visibility = View.VISIBLE
      dialogbinding.tvGo.text = "${bean.remainingPoints} ${getString(R.string.to_go)}"
    }
    bottomSheet?.show()
  }

  private fun openLoyaltyDialog() {
    // Opened after each successful non-cashback redeem. Its confirm button goes to the redeem
    // destination, and cancel only closes it.
    val dialog = AlertDialog.Builder(requireContext()).create()
    val inflater = LayoutInflater.from(context)
    val view = inflater.inflate(R.layout.dialog_loyalty, null)
    val cancel: TextView = view.findViewById(R.id.tv_use_later)
    val confirm: TextView = view.findViewById(R.id.bt_go_redeem)
    cancel.setOnClickListener { dialog.dismiss() }
    confirm.setOnClickListener {
      dialog.dismiss()
      findNavController().navigate(R.id.action_to_redeemFragment)
    }
    dialog.setView(view)
    dialog.setCancelable(true)
    // A transparent window background lets the inflated layout's own shape show instead of the
    // default dialog frame.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.show()
  }

  override fun onItemClick(view: View, bean: Voucher, position: Int) {
    openVoucherDialog(bean)
  }

  /**
   * Redeems straight from the list without opening a sheet. On success, bottomSheet?.dismiss still
   * targets whichever voucher sheet was stored last, if any.
   */
  override fun onGetClick(view: View, bean: Voucher, position: Int) {
    context?.let {
      DialogHelper.confirmTitle(
        it,
        "${getString(R.string.pur)} ${bean.points} ${getString(R.string.point_account)}",
        getString(R.string.text_yes),
        getString(R.string.text_no),
      ) { dialog ->
        dialog.dismiss()
        voucherType = bean.type
        viewModel.requestRedeemVoucher(RedeemRequest(bean.id, bean.type))
      }
    }
  }
}
