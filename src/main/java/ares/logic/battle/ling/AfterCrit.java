/*
 * Visitor applied after a result item is produced; only Ling9 reacts, the other visits do nothing.
 */
package ares.logic.battle.ling;

import ares.logic.battle.DemoResult;
import ares.logic.battle.ResultItem;

public class AfterCrit implements Visitor {
	private ResultItem item;
	
	public AfterCrit(ResultItem item) {
		this.item = item;
	}

	@Override
	public void visit(Ling2 ling) {
		
	}

	@Override
	public void visit(Ling6 ling) {
	
	}

	@Override
	public void visit(Ling5 ling) {

	}

	@Override
	public void visit(Ling1 ling) {

	}

	@Override
	public void visit(Ling4 ling) {

	}

	@Override
	public void visit(Ling3 ling) {
		
	}

	@Override
	public void visit(Ling7 ling) {

	}

	@Override
	public void visit(Ling8 ling) {

	}

	@Override
	public void visit(Ling9 ling) {
		// A null item leaves the ling unchanged.
		if (null != item) {
			// For example, three results of which two carry the flag give addNum(2), tagged with
			// the item's execute.
			int addNum = 0;
			for (DemoResult demo : item.resultlist) {
				// count only critical results
				if (0 == (0x8000 & demo.targetresult)) {
					continue;
				}
				addNum++;
			}
			ling.addNum(addNum, item.execute);
		}
	}

	@Override
	public void visit(Ling10 ling) {
		
	}

	@Override
	public void visit(Ling11 ling) {
		
	}

}
