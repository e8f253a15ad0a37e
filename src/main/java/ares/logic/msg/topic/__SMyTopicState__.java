/*
 * Empty package-private abstract subclass of xio.Protocol, adding no members.
 */
package ares.logic.msg.topic;

import xio.Protocol;

abstract class __SMyTopicState__ extends Protocol  { 
}
