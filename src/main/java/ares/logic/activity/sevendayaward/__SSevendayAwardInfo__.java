/*
 * Empty abstract Protocol base that SSevendayAwardInfo extends.
 */
package ares.logic.activity.sevendayaward;

import xio.Protocol;

abstract class __SSevendayAwardInfo__ extends Protocol
{

}
