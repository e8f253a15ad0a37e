/*
 * Use handler that allows exactly one item per use: onUse returns SUCC when usednum is 1, and FAIL
 * for 0, 2 or any other count.
 */
package ares.logic.item.groceries;

import ares.logic.item.BasicItem;
import ares.logic.item.Constant.UseResult;
import ares.logic.item.UseItemHandler;

public class JiangQuanItemHandler implements UseItemHandler
{
  @Override
  public UseResult onUse(long roleid, BasicItem bi, int usednum) {
    if(usednum != 1)
      return UseResult.FAIL;
    return UseResult.SUCC;
  }
}
