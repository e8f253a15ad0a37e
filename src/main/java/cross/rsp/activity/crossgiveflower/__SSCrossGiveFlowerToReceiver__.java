/*
 * Abstract base that makes SSCrossGiveFlowerToReceiver an xio.Protocol, adding no members.
 */
package cross.rsp.activity.crossgiveflower;

import xio.Protocol;

abstract class __SSCrossGiveFlowerToReceiver__ extends Protocol
{
}
