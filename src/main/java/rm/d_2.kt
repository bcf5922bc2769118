/*
 * Subclass of bo.e_2 built from a storage manager and a FunctionClassDescriptor. Its h() chooses
 * its result from the descriptor's p kind.
 */
package rm

import ho.l_2
import tl.t_2
import tm.v_2

/**
 * 関数クラスの種類が Function または SuspendFunction のときだけ、
 * 要素を1つ持つリストを返します。それ以外の種類では空のリストを返します。
 */
class d_2 (
  storageManager: l_2,
  private val containingClass: FunctionClassDescriptor
): bo.e_2(storageManager, containingClass) {

  /**
   * The Function and SuspendFunction branches call the same factory and differ only in the boolean
   * passed, false and true respectively.
   */
  override fun h(): List<v_2> =
    when (containingClass.p) {
      c_2.Function         ->
        listOf(e_2.N.a(containingClass, false))
      c_2.SuspendFunction  ->
        listOf(e_2.N.a(containingClass, true))
      else                 -> t_2.j
    }

}
