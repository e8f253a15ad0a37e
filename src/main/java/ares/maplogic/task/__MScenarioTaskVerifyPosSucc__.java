/*
 * Empty parent that MScenarioTaskVerifyPosSucc extends to become an xio Protocol.
 */
package ares.maplogic.task;

import xio.Protocol;

abstract class __MScenarioTaskVerifyPosSucc__ extends Protocol
{
}
