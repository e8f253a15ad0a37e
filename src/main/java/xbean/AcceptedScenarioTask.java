/*
 * Bean holding a map from integer key to Task, with every copy and conversion method narrowed to
 * return AcceptedScenarioTask.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

//TD接取任务数据
public interface AcceptedScenarioTask extends Bean {
	@Override
	AcceptedScenarioTask copy();

	@Override
	AcceptedScenarioTask toPoolData();

	@Override
	AcceptedScenarioTask toData();

	@Override
	AcceptedScenarioTask toBean();

	@Override
	AcceptedScenarioTask toDataIf();

	@Override
	AcceptedScenarioTask toBeanIf();


	Map<Integer, Task> getAccepted();

	Map<Integer, Task> getAcceptedAsData();

}
