/*
 * Empty abstract Protocol base that CSendHangUpStatus extends, adding no members.
 */
package ares.logic.activity.hangup;

import xio.Protocol;

abstract class __CSendHangUpStatus__ extends Protocol
{
}
