package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public abstract class EditDialogBinding extends ViewDataBinding {

    public final GradientTextView tvSave;
    public final TextView tvTitleEdit;
    @NonNull
    public final ConstraintLayout clEdit;
    @NonNull
    public final EditText edtSoundEffects;
    @NonNull
    public final ImageView imgEdit;

    /**
     * DialogRenameBinding fills these parameters from slots 5, 4, 1, 2 and 3 in that order.
     */
    protected EditDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                GradientTextView tvSave,
                                TextView tvTitleEdit,
                                ConstraintLayout clEdit,
                                EditText edtSoundEffects,
                                ImageView imgEdit) {
        super(bindingComponent, root, localFieldCount);
        this.tvSave = tvSave;
        this.tvTitleEdit = tvTitleEdit;
        this.clEdit = clEdit;
        this.edtSoundEffects = edtSoundEffects;
        this.imgEdit = imgEdit;
    }
}
