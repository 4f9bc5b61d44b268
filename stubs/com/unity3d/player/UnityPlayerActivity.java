// Stand-in for Unity's player activity: the engine is not in this project.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity {
}
