// Battle AI script (read by AIScriptGen): targets, actions, conditions and AI[id] ... END blocks. None yet.
