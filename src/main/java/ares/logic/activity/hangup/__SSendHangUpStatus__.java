/*
 * Empty abstract Protocol base that SSendHangUpStatus extends, adding no members.
 */
package ares.logic.activity.hangup;

import xio.Protocol;

abstract class __SSendHangUpStatus__ extends Protocol
{
}
