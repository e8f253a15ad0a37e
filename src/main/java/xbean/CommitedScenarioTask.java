/*
 * Lists committed scenario ids as Integers in a List, so order is kept and the same id can appear
 * twice unless callers check before adding.
 */
package xbean;

import java.util.List;

import xdb.Bean;

//已经提交的剧情id
public interface CommitedScenarioTask extends Bean {
    public CommitedScenarioTask copy();

    @Override
    public CommitedScenarioTask toPoolData();

    @Override
    public CommitedScenarioTask toData();

    public CommitedScenarioTask toBean();

    @Override
    public CommitedScenarioTask toDataIf();

    public CommitedScenarioTask toBeanIf();

    public List<Integer> getCommitted();

    @SuppressWarnings("deprecation")
	public List<Integer> getCommittedAsData();





}
